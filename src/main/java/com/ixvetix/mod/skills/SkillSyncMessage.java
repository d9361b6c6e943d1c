package com.ixvetix.mod.skills;

import com.ixvetix.mod.client.SkillBookClient;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Carries a player's learned skills from the server to that player's client, where the skill tree
 * reads them from the client player's persistent data.
 */
public class SkillSyncMessage {
    private static final String PROTOCOL = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("ixvetix", "main"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

    private final CompoundTag skills;

    public SkillSyncMessage(CompoundTag skills) {
        this.skills = skills;
    }

    public static void register() {
        CHANNEL.registerMessage(0, SkillSyncMessage.class, (msg, buf) -> buf.m_130079_(msg.skills),
                buf -> new SkillSyncMessage(buf.m_130260_()), SkillSyncMessage::handle);
    }

    /** Sends the skills saved on the server player to that player's client. */
    public static void send(ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                new SkillSyncMessage(PlayerSkills.get(player).save(new CompoundTag())));
    }

    private static void handle(SkillSyncMessage msg, Supplier<NetworkEvent.Context> context) {
        // Runs on the client only: the message is sent to a player.
        context.get().enqueueWork(() -> SkillBookClient.syncSkills(msg.skills));
        context.get().setPacketHandled(true);
    }
}
