// Stand-in for Forge's Java mod context and mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class FMLJavaModLoadingContext {
    private static final List<Consumer<Object>> LISTENERS = new ArrayList<>();

    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }

    public FMLJavaModLoadingContext getModEventBus() { return this; }

    public <T> void addListener(Consumer<T> listener) { LISTENERS.add((Consumer<Object>) listener); }

    /**
     * Every listener gets every event; Forge's bus matches event types.
     */
    public void post(Object event) { LISTENERS.forEach(listener -> listener.accept(event)); }
}
