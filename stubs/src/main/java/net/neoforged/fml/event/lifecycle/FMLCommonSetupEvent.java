// Stand-in for FML's FMLCommonSetupEvent: work enqueued here runs after the event, on the loader's thread.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * FML returns a CompletableFuture.
     */
    public void enqueueWork(Runnable runnable) { work.add(runnable); }
    public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
