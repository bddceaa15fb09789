// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float field_70177_z, field_70125_A;
	public boolean field_70122_E;
	public float field_70143_R;
	public int field_70173_aa;
	protected final Random field_70146_Z = new Random();
	private Vec3d motion = Vec3d.field_186680_a;
	private AxisAlignedBB boundingBox;
	private boolean removed;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		func_70107_b(0, 0, 0);
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float w = type.func_220334_j().field_220315_a / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + type.func_220334_j().field_220316_b, z + w);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	// Adds the input (strafe, up, forward) to the motion: shortened to length 1 where longer, scaled
	// by the factor and turned by the yaw.
	public void func_213309_a(float factor, Vec3d input) {
		double length = input.lengthSquared();
		if (length < 1.0E-7D)
			return;
		Vec3d scaled = input.func_186678_a((length > 1.0D ? 1.0D / Math.sqrt(length) : 1.0D) * factor);
		float sin = (float) Math.sin(field_70177_z * ((float) Math.PI / 180F)), cos = (float) Math.cos(field_70177_z * ((float) Math.PI / 180F));
		this.motion = motion.add(scaled.field_72450_a * cos - scaled.field_72449_c * sin, scaled.field_72448_b, scaled.field_72449_c * cos + scaled.field_72450_a * sin);
	}

	// Moves by the vector one axis at a time (y, x, z), each from where the last left the box, on
	// each axis up to a solid block in the way.
	public void func_213315_a(MoverType type, Vec3d move) {
		// Only blocks stop the box here, with no stepping up ledges and no pushing by other
		// entities, unlike the game's move.
		double dy = clip(boundingBox, 0, move.field_72448_b, 0);
		double dx = clip(boundingBox.func_72317_d(0, dy, 0), move.field_72450_a, 0, 0);
		double dz = clip(boundingBox.func_72317_d(dx, dy, 0), 0, 0, move.field_72449_c);
		boolean blockedBelow = move.field_72448_b < 0 && dy != move.field_72448_b;
		func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
		if (dx != move.field_72450_a || dz != move.field_72449_c || dy != move.field_72448_b)
			this.motion = new Vec3d(dx != move.field_72450_a ? 0 : motion.field_72450_a, dy != move.field_72448_b ? 0 : motion.field_72448_b,
					dz != move.field_72449_c ? 0 : motion.field_72449_c);
		BlockPos below = new BlockPos(field_70165_t, boundingBox.field_72338_b - 0.01D, field_70161_v);
		this.field_70122_E = blockedBelow || !field_70170_p.func_180495_p(below).isAir();
		func_184231_a(dy, field_70122_E, field_70170_p.func_180495_p(below), below);
	}

	// How far the box gets along the move (halving in on the contact) before a solid block.
	private double clip(AxisAlignedBB from, double dx, double dy, double dz) {
		if (!field_70170_p.collidesWithBlocks(from.func_72317_d(dx, dy, dz)))
			return dx + dy + dz;
		double free = 0, blocked = 1;
		for (int i = 0; i < 12; i++) {
			double mid = (free + blocked) / 2;
			if (field_70170_p.collidesWithBlocks(from.func_72317_d(dx * mid, dy * mid, dz * mid)))
				blocked = mid;
			else
				free = mid;
		}
		return (dx + dy + dz) * free;
	}

	// Falling adds up the distance; landing hands it to the fall.
	protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		if (onGroundIn) {
			// Calls the fall directly, whereas the game first lets the block landed on handle it,
			// so that blocks such as slime or hay change the damage.
			if (field_70143_R > 0.0F)
				func_180430_e(field_70143_R, 1.0F);
			this.field_70143_R = 0.0F;
		} else if (y < 0.0D) {
			this.field_70143_R = (float) (field_70143_R - y);
		}
	}

	public void func_180430_e(float distance, float multiplier) {
	}

	/**
	 * Tests the box against water blocks on every call, whereas the game reads a flag that its
	 * tick updates.
	 */
	public boolean func_70090_H() {
		return isInMaterial(Material.WATER);
	}

	public boolean func_180799_ab() {
		return isInMaterial(Material.LAVA);
	}

	private boolean isInMaterial(Material material) {
		return field_70170_p.anyBlockIn(boundingBox, state -> state.func_185904_a() == material);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	// Drops the stack into the world at this entity's feet.
	public ItemEntity func_199701_a_(ItemStack stack) {
		// Unlike the game, this stub sets no pickup delay and also drops on the client side, where
		// the game drops nothing.
		if (stack.func_190926_b())
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public void func_70071_h_() {
		this.field_70169_q = field_70165_t;
		this.field_70167_r = field_70163_u;
		this.field_70166_s = field_70161_v;
		this.field_70173_aa++;
	}

	public double func_70068_e(Entity other) {
		return distanceSq(other.field_70165_t, other.field_70163_u, other.field_70161_v);
	}

	public double distanceSq(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float func_213311_cf() {
		return type.func_220334_j().field_220315_a;
	}

	public void func_70106_y() {
		this.removed = true;
	}

	public boolean func_70089_S() {
		return !removed;
	}
}
