// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> queued = new ArrayList<>();

    public FMLCommonSetupEvent() {
    }

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        queued.add(() -> {
            try {
                work.run();
                future.complete(null);
            } catch (RuntimeException | Error e) {
                future.completeExceptionally(e);
                throw e;
            }
        });
        return future;
    }

    public <T> CompletableFuture<T> enqueueWork(Supplier<T> work) {
        CompletableFuture<T> future = new CompletableFuture<>();
        queued.add(() -> {
            try {
                future.complete(work.get());
            } catch (RuntimeException | Error e) {
                future.completeExceptionally(e);
                throw e;
            }
        });
        return future;
    }

    /**
     * Enqueued work runs only when this is called, in enqueue order, on the calling thread; Forge
     * runs it itself on the main thread after the event.
     */
    public void runEnqueuedWork() {
        List<Runnable> work = new ArrayList<>(queued);
        queued.clear();
        for (Runnable r : work) {
            r.run();
        }
    }
}
