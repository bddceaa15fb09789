/*
 * Registers a flower block and its block item in the mod's tab, and during common setup adds a
 * decoration feature that places the flower in two of the mod's biomes. The object holder fills
 * the static block field once the block is registered. Both the item supplier and the feature read
 * that field, so they only work after block registration. The feature places nothing outside one
 * dimension type, so the biome filter and the dimension check must both pass.
 */
package net.mcreator.bee_swarm_craft;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorBlueFlowerSingle extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:blueflowersingle")
	public static final Block block = null;

	public MCreatorBlueFlowerSingle(Elementsbee_swarm_craft instance) {
		super(instance, 111);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The supplier dereferences block, so it has to run after the block from the line above
		// has been registered and injected; a null block would throw here.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName(block.getRegistryName()));

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		FlowersFeature feature = new FlowersFeature(NoFeatureConfig::func_214639_a) {
			// Ignores rand and the position, so every flower it places is block.func_176223_P().
			public BlockState func_202355_a(Random rand, BlockPos blockpos) {
				return block.func_176223_P();
			}

			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator chunkGenerator, Random random, BlockPos pos, NoFeatureConfig config) {
				// Placement is refused, returning false without calling super, unless the world's
				// dimension type is DimensionType.field_223227_a_.
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				return super.func_212245_a(world, chunkGenerator, random, pos, config);
			}
		};
		// One feature instance is shared by every matching biome. A biome qualifies if its
		// registry key equals either of the two names; a biome matching both is still added only
		// once.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:bamboofield")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:blueflowerfield")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The count 4 from FrequencyConfig goes to placement field_215017_c in the vegetal
			// decoration stage.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215017_c,
							new FrequencyConfig(4)));
		}
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0, 0).func_200951_a(0));
			setRegistryName("blueflowersingle");
		}

		/**
		 * Returns one stack of this block whatever the state or loot context, so breaking it
		 * always yields exactly one.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Plains;
		}
	}
}
