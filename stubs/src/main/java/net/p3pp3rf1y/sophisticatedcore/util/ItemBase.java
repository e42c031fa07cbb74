// Stand-in for Sophisticated Core's ItemBase.
package net.p3pp3rf1y.sophisticatedcore.util;

import net.minecraft.world.item.Item;

public class ItemBase extends Item {
    public ItemBase(Properties properties) { super(properties); }
}
