// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world;

/** The outcome of a use or interaction. */
public enum InteractionResult {
    SUCCESS,
    CONSUME,
    CONSUME_PARTIAL,
    PASS,
    FAIL;

    /** consumesAction: SUCCESS, CONSUME or CONSUME_PARTIAL */
    public boolean m_19077_() {
        return this == SUCCESS || this == CONSUME || this == CONSUME_PARTIAL;
    }

    /** shouldSwing: SUCCESS */
    public boolean m_19080_() {
        return this == SUCCESS;
    }

    /** sidedSuccess: SUCCESS on the client, CONSUME on the server */
    public static InteractionResult m_19078_(boolean clientSide) {
        return clientSide ? SUCCESS : CONSUME;
    }
}
