// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * A single-player channel: a message sent to a player is encoded, decoded and handed to its
 * handler on the one stand-in client, when the mod was loaded for the client side.
 */
public class SimpleChannel {
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
                                      Function<FriendlyByteBuf, MSG> decoder,
                                      BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        if (ModLoader.loadedDist() != Dist.CLIENT) {
            return;
        }
        Message<MSG> registered = (Message<MSG>) messages.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        registered.encoder.accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context();
        registered.handler.accept(registered.decoder.apply(buf), () -> context);
    }

    private record Message<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
                                BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
    }
}
