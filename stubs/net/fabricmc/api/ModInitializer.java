// Stand-in for the Fabric loader's main entrypoint type, written for this project.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
