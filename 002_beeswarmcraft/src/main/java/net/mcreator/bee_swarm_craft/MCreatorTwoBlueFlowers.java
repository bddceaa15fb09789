/*
 * Adds a decorative flower block and its block item, and on common setup attaches a flower
 * world-gen feature to one biome. The feature places this block's default state at every position
 * it picks, and it generates only in one dimension type. Both the item supplier and the feature
 * read the injected block field, so they rely on block registration having run first.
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
public class MCreatorTwoBlueFlowers extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Injected by Forge after the block registers; the item supplier and the feature both read it,
	 * so neither may run before that.
	 */
	@ObjectHolder("bee_swarm_craft:twoblueflowers")
	public static final Block block = null;
	public MCreatorTwoBlueFlowers(Elementsbee_swarm_craft instance) {
		super(instance, 112);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new MCreatorTwoBlueFlowers.BlockCustomFlower());
		// The item copies the block's registry name, so this lambda must run only after the block
		// has been registered and injected.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		FlowersFeature feature = new FlowersFeature(NoFeatureConfig::func_214639_a) {
			@Override
			public BlockState func_202355_a(Random random, BlockPos pos) {
				// The same state is returned for every position, regardless of the random source.
				return block.func_176223_P();
			}

			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// Any other dimension type returns false and generates nothing.
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				return super.func_212245_a(world, generator, random, pos, config);
			}
		};
		// Only the biome whose key equals the one listed gets the feature; every other biome is
		// skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:bamboofield")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Added at the vegetation decoration stage, with a frequency config of 2.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(feature, IFeatureConfig.field_202429_e,
					Placement.field_215017_c, new FrequencyConfig(2)));
		}
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// FlowerBlock takes an effect and its duration first, and the duration here is 0.
			super(Effects.field_76443_y, 0,
					Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0)
							.func_200951_a(0));
			setRegistryName("twoblueflowers");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Always drops exactly one of itself, ignoring the loot context.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports the plains plant type for every position.
			return PlantType.Plains;
		}
	}
}
