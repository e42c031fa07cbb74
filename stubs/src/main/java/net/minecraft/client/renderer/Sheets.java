// Stand-in for Minecraft's Sheets.
package net.minecraft.client.renderer;

import net.minecraft.resources.Identifier;

public final class Sheets {
    public static final Identifier CHEST_SHEET = Identifier.fromNamespaceAndPath("minecraft", "textures/atlas/chest.png");

    private Sheets() {}
}
