/*
 * Adds a flower block and its item, then places the flower during world generation in one named
 * biome. init builds a flower feature that places this block's default state at each placement and
 * refuses to generate outside one dimension type. It then attaches that feature to the vegetal
 * decoration stage of each biome whose key is "bee_swarm_craft:bamboofield". Block registration
 * must come first, because both the feature and the item read the injected block field.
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
import net.minecraft.world.gen.feature.Feature;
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
public class MCreatorBigBlueFlower extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Holds null until Forge injects the registered block.
	 */
	@ObjectHolder("bee_swarm_craft:bigblueflower")

	public static final Block block = null;
	public MCreatorBigBlueFlower(Elementsbee_swarm_craft instance) {
		super(instance, 113);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new MCreatorBigBlueFlower.BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		FlowersFeature feature = new FlowersFeature(NoFeatureConfig::func_214639_a) {
			public BlockState func_202355_a(Random random, BlockPos pos) {
				return MCreatorBigBlueFlower.block.func_176223_P();
			}

			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				// Generation goes ahead only when the world's dimension type is
				// DimensionType.field_223227_a_; for any other type the method returns false
				// without placing anything.
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if (!(dimensionCriteria))
					return false;
				return super.func_212245_a(world, generator, random, pos, config);
			}
		};
		// If no biome has that key, nothing is added and the flower never generates.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:bamboofield")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The feature is attached with Placement.field_215017_c and a frequency of 4.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a((Feature) feature, IFeatureConfig.field_202429_e, Placement.field_215017_c, new FrequencyConfig(4)));
		}
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Passes Effects.field_76443_y with a duration of 0 to the FlowerBlock superclass.
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0.5f, 1.5f).func_200951_a(0));
			setRegistryName("bigblueflower");
		}

		/**
		 * Drops exactly one of this block, whatever the loot context.
		 */
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports Plains as its plant type for every position.
			return PlantType.Plains;
		}

	}
}
