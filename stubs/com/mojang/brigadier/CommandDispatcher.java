// Stand-in for brigadier's CommandDispatcher, written for this project; nothing is called on it.
package com.mojang.brigadier;

/**
 * Empty, unlike brigadier's dispatcher, which holds and runs a command tree.
 */
public class CommandDispatcher<S> {
}
