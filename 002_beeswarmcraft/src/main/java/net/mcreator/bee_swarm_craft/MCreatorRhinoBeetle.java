/*
 * Defines a hostile rhino beetle mob and wires it into the mod's setup lifecycle. initElements
 * builds the entity type first, and then queues both the type and a spawn egg that uses it. init
 * adds natural spawns in two mod biomes and a ground placement rule. On the client, registerModels
 * attaches a renderer that pairs the beetle model with one texture. The entity type is held in a
 * single static field that the spawn egg, the spawn setup and the packet constructor all read.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorRhinoBeetle extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements runs, so every later use (spawn egg, biome spawns, client
	 * spawn packets) depends on that call coming first.
	 */
	public static EntityType entity = null;

	public MCreatorRhinoBeetle(Elementsbee_swarm_craft instance) {
		super(instance, 48);
		// Registering the instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-classified type whose normal and client-side factories are both
		// CustomEntity constructors; the client factory is the one taking a spawn packet. The
		// builder is given a 0.6 by 1.8 size, and the same string serves as both its id and its
		// registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("rhinobeetle").setRegistryName("rhinobeetle"));
		// The supplier is read later, at registration time, and returns whatever the static field
		// holds then, which is the type built just above.
		elements.entities.add(() -> entity);
		// Unlike the supplier above, the egg reads entity immediately, so this line must stay
		// after the assignment. The two negative ints are the egg's primary and secondary colors,
		// packed as ARGB values.
		elements.items.add(() -> new SpawnEggItem(entity, -16777114, -15395563,
				new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("rhinobeetle"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome, but adds spawns only to the two whose registry keys match
		// the mod biomes named below; all other biomes are skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:bamboofield")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:blueflowerfield")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has a weight of 8 in the biome's monster list and spawns groups of exactly
			// one (minimum 1, maximum 1).
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
		}
		// Runs once after the loop and applies to the type everywhere, not per biome. Spawns go on
		// the ground at the motion-blocking, no-leaves heightmap, checked by the standard mob
		// spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	/**
	 * Client-only, so dedicated servers never load the renderer classes.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f is the renderer's shadow size.
			return new MobRenderer(renderManager, new ModelRhino_Beetle(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/rhino_beetle.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory when a spawn packet arrives, and it ignores the packet. The
		 * static type must already be set, otherwise the super constructor receives null.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both assignments run once per instance, right after the superclass has set up the
			// entity.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Goals with a lower number take precedence. Movement and attack goals go in one
			// selector, and the two targeting goals (4 and 5) go in the other, so their priorities
			// are compared separately.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.8F));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			// The hurt-retaliation goal is given the entity's own runtime class.
			this.field_70715_bh.func_75776_a(5, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The normal loot is dropped first, and then exactly one blueberry block item is added
			// on every death, whatever the looting level or the damage source.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(MCreatorBlueberry.block, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by registry name on every call rather than cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			// A fixed value of 1 for every instance.
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// super sets up the default attributes first, so the base values below override those
			// defaults. Each null check skips an attribute the entity lacks instead of throwing.
			// The four values set are 0, 0.3, 30 and 3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class ModelRhino_Beetle extends EntityModel<Entity> {
		private final RendererModel Body;
		private final RendererModel rightlegfront;
		private final RendererModel RightLegMiddle;
		private final RendererModel RightLegBack;
		private final RendererModel LeftLegFront;
		private final RendererModel LeftLegMiddle;
		private final RendererModel LeftLegBack;

		public ModelRhino_Beetle() {
			// The texture size must be set before any RendererModel is built from this model,
			// because each part reads it at construction; the texture coordinates in the boxes
			// assume a 128 by 128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new RendererModel(this);
			// The body pivots at y 24, so box offsets with negative y build upward from the feet.
			// For example, the box at y -15 with height 1 sits 15 to 14 units above the pivot.
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each box takes texture u and v, then x, y, z offsets, then the sizes on each axis,
			// an inflation of 0 and no mirroring.
			Body.field_78804_l.add(new ModelBox(Body, 0, 41, -8.0F, -7.0F, -4.0F, 16, 5, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 23, -8.0F, -14.0F, -4.0F, 16, 5, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -9.0F, -13.0F, -4.0F, 18, 10, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 53, 54, -8.0F, -13.0F, 5.0F, 16, 10, 5, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 55, 16, -5.0F, -10.0F, -8.0F, 10, 7, 7, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 45, 30, -5.0F, -5.0F, -7.0F, 10, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 49, 5, -4.0F, -3.0F, -8.0F, 8, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 27, -1.0F, -7.0F, -10.0F, 2, 2, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 65, -1.0F, -9.0F, -11.0F, 2, 3, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 15, 68, -1.0F, -10.0F, -13.0F, 2, 2, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 65, 7, -3.0F, -11.0F, -14.0F, 2, 2, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 45, 41, -4.0F, -12.0F, -15.0F, 2, 2, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 43, 65, 1.0F, -11.0F, -14.0F, 2, 2, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 32, 2.0F, -12.0F, -15.0F, 2, 2, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 29, 59, -6.0F, -10.0F, -7.0F, 5, 7, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 15, 59, 1.0F, -10.0F, -7.0F, 5, 7, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 49, 0, -5.0F, -11.0F, -7.0F, 10, 3, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 49, 7, -4.0F, -11.0F, -8.0F, 8, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 59, -0.5F, -15.0F, -4.0F, 1, 1, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 51, 51, -0.5F, -14.0F, 9.0F, 1, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 8, 34, -0.5F, -14.0F, -5.0F, 1, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 9, 31, -0.5F, -13.0F, -6.0F, 1, 2, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 41, -0.5F, -13.0F, 10.0F, 1, 10, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 51, 23, -0.5F, -3.0F, 9.0F, 1, 1, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 53, 36, -8.0F, -13.0F, -5.0F, 16, 10, 5, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 45, 51, -4.0F, -8.0F, -9.0F, 2, 2, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 7, 27, 2.0F, -8.0F, -9.0F, 2, 2, 1, 0.0F, false));

			rightlegfront = new RendererModel(this);
			// Each leg has its own pivot, at x ±6.5 and y 19.5, with z values of -2.6, 0.4 and 3.4
			// for the front, middle and back pairs. The swing set in func_212844_a_ therefore
			// turns each leg about its hip and not about the body.
			rightlegfront.func_78793_a(-6.5F, 19.5F, -2.6F);
			rightlegfront.field_78804_l.add(new ModelBox(rightlegfront, 0, 23, -6.5F, -0.5F, -0.4F, 4, 2, 2, 0.0F, false));
			rightlegfront.field_78804_l.add(new ModelBox(rightlegfront, 43, 59, -7.5F, 0.5F, -0.4F, 2, 4, 2, 0.0F, false));

			RightLegMiddle = new RendererModel(this);
			RightLegMiddle.func_78793_a(-6.5F, 19.5F, 0.4F);
			RightLegMiddle.field_78804_l.add(new ModelBox(RightLegMiddle, 62, 11, -7.5F, -0.5F, 1.1F, 5, 2, 2, 0.0F, false));
			RightLegMiddle.field_78804_l.add(new ModelBox(RightLegMiddle, 0, 59, -8.5F, 0.5F, 1.1F, 2, 4, 2, 0.0F, false));

			RightLegBack = new RendererModel(this);
			RightLegBack.func_78793_a(-6.5F, 19.5F, 3.4F);
			RightLegBack.field_78804_l.add(new ModelBox(RightLegBack, 0, 8, -6.5F, -0.5F, 2.6F, 4, 2, 2, 0.0F, false));
			RightLegBack.field_78804_l.add(new ModelBox(RightLegBack, 4, 47, -7.5F, 0.5F, 2.6F, 2, 4, 2, 0.0F, false));

			LeftLegFront = new RendererModel(this);
			LeftLegFront.func_78793_a(6.5F, 19.5F, -2.6F);
			LeftLegFront.field_78804_l.add(new ModelBox(LeftLegFront, 0, 4, 2.5F, -0.5F, -0.4F, 4, 2, 2, 0.0F, false));
			LeftLegFront.field_78804_l.add(new ModelBox(LeftLegFront, 45, 23, 5.5F, 0.5F, -0.4F, 2, 4, 2, 0.0F, false));

			LeftLegMiddle = new RendererModel(this);
			LeftLegMiddle.func_78793_a(6.5F, 19.5F, 0.4F);
			LeftLegMiddle.field_78804_l.add(new ModelBox(LeftLegMiddle, 49, 9, 2.5F, -0.5F, 1.2F, 5, 2, 2, 0.0F, false));
			LeftLegMiddle.field_78804_l.add(new ModelBox(LeftLegMiddle, 45, 45, 6.5F, 0.5F, 1.2F, 2, 4, 2, 0.0F, false));

			LeftLegBack = new RendererModel(this);
			LeftLegBack.func_78793_a(6.5F, 19.5F, 3.4F);
			LeftLegBack.field_78804_l.add(new ModelBox(LeftLegBack, 0, 0, 2.5F, -0.5F, 2.6F, 4, 2, 2, 0.0F, false));
			LeftLegBack.field_78804_l.add(new ModelBox(LeftLegBack, 4, 41, 5.5F, 0.5F, 2.6F, 2, 4, 2, 0.0F, false));
		}

		/**
		 * No part is a child of another, so all seven must be drawn here one by one at scale f5;
		 * any part added later must also be listed or it won't appear.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			Body.func_78785_a(f5);
			rightlegfront.func_78785_a(f5);
			RightLegMiddle.func_78785_a(f5);
			RightLegBack.func_78785_a(f5);
			LeftLegFront.func_78785_a(f5);
			LeftLegMiddle.func_78785_a(f5);
			LeftLegBack.func_78785_a(f5);
		}

		/**
		 * Copies the three angles straight into the part's x, y and z rotation fields, replacing
		 * earlier values rather than adding to them.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All right legs get +cos(f)·f1 and all left legs get -cos(f)·f1, on the x axis only.
			// With f1 = 0.4 and f = π, cos is -1, so the right legs sit at -0.4 and the left legs
			// at +0.4. When f1 is 0 every leg returns to 0, and the body never rotates.
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// legs swing in two opposite-phase groups with the walk cycle
			this.RightLegMiddle.field_78795_f = MathHelper.func_76134_b((f * 1.0f)) * 1.0f * f1;
			this.LeftLegBack.field_78795_f = MathHelper.func_76134_b((f * 1.0f)) * -1.0f * f1;
			this.rightlegfront.field_78795_f = MathHelper.func_76134_b((f * 1.0f)) * 1.0f * f1;
			this.LeftLegMiddle.field_78795_f = MathHelper.func_76134_b((f * 1.0f)) * -1.0f * f1;
			this.LeftLegFront.field_78795_f = MathHelper.func_76134_b((f * 1.0f)) * -1.0f * f1;
			this.RightLegBack.field_78795_f = MathHelper.func_76134_b((f * 1.0f)) * 1.0f * f1;
		}
	}
}
