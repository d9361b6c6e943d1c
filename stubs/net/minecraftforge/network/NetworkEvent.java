// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
    public static class Context {
        /** The single-player client runs the work at once. */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        /** Nothing is left to mark: the stand-in hands each message to its handler once. */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
