package net.mcreator.bee_swarm_craft;

import net.minecraft.world.dimension.DimensionType;

/**
 * The mod's own dimension is not part of this build: only the type that the structure elements
 * compare against is kept, and it stays null until a dimension element registers one.
 */
@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorBeeSwarmSimulatorDimension extends Elementsbee_swarm_craft.ModElement {
	public static DimensionType type = null;
	public MCreatorBeeSwarmSimulatorDimension(Elementsbee_swarm_craft instance) {
		// Sort id 64 orders this after the item elements (51 to 60). It has no initElements, so it
		// adds nothing to the lists.
		super(instance, 64);
	}
}
