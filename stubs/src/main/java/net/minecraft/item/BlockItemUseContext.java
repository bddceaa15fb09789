// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
	public BlockItemUseContext(ItemUseContext context) {
		super(context.world, context.player, context.stack, context.pos, context.face);
	}

	// The block goes in front of the clicked face.
	public BlockPos func_195995_a() {
		// Minecraft reuses a replaceable clicked block instead.
		return pos.offset(face);
	}
}
