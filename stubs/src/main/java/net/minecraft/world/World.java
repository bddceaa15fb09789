// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;

// Block states by position (air where none is set) and the entities in the world.
public abstract class World implements IWorld {
	public static final int MAX_HEIGHT = 256;
	public final Random field_73012_v = new Random();
	private final Dimension dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	protected World(DimensionType type) {
		this.dimension = new Dimension(type);
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	@Override
	public Dimension func_201675_m() {
		return dimension;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and any height is kept; Minecraft returns false above 255, below 0, or
		// when nothing changes.
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	// Removes the block; with drops, the block's loot falls into the world as item entities.
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.isAir())
			return false;
		if (dropBlock) {
			for (ItemStack stack : state.func_177230_c().func_220076_a(state, new LootContext.Builder((ServerWorld) this)))
				if (!stack.func_190926_b())
					func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
		}
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	// The height above the top non-air block of the column, or 0 for an empty column.
	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		// The type is ignored and any non-air block counts; Minecraft reads the heightmap of that
		// type.
		for (int y = MAX_HEIGHT - 1; y >= 0; y--)
			if (!func_180495_p(new BlockPos(x, y, z)).isAir())
				return y + 1;
		return 0;
	}

	public boolean collidesWithBlocks(AxisAlignedBB box) {
		return anyBlockIn(box, BlockState::blocksMovement);
	}

	// Whether the box is clear of solid blocks.
	public boolean func_195586_b(Entity entity, AxisAlignedBB box) {
		return !collidesWithBlocks(box);
	}

	// Whether a block that the box touches matches.
	public boolean anyBlockIn(AxisAlignedBB box, Predicate<BlockState> test) {
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x < box.field_72336_d; x++)
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y < box.field_72337_e; y++)
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z < box.field_72334_f; z++)
					if (test.test(func_180495_p(new BlockPos(x, y, z))))
						return true;
		return false;
	}

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		return entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	@Override
	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities)
			if (entity != except && entity.func_174813_aQ().intersects(box))
				found.add(entity);
		return found;
	}

	// Advances every entity once; the removed ones leave the world.
	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			if (entity.func_70089_S())
				entity.func_70071_h_();
		entities.removeIf(entity -> !entity.func_70089_S());
	}
}
