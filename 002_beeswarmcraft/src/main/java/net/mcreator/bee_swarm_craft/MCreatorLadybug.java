/*
 * Defines a hostile "ladybug" mob for the bee_swarm_craft mod: its entity type, spawn egg, spawn
 * rules, AI, drops, sounds, attributes and a client-side box model with a leg-swing animation. The
 * constructor registers the instance on the mod event bus, and initElements fills the static
 * entity field. The spawn egg, biome spawn entries, placement registration and packet constructor
 * all read that field, so initElements must run before any of them. On the client, registerModels
 * ties CustomEntity to a MobRenderer built around Modelladybug and a fixed texture.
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
import net.minecraft.util.SoundEvent;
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
public class MCreatorLadybug extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Shared by every member that needs the type; it stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public MCreatorLadybug(Elementsbee_swarm_craft instance) {
		super(instance, 47);
		// Registering this instance, not the class, is what lets the non-static registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with the MONSTER classification, a tracking range of 64 and an update
		// interval of 1. The custom client factory resolves to the packet constructor, so
		// client-side spawns also go through the static field. The values 0.6f and 1.8f are passed
		// to func_220321_a, and "ladybug" is used both in func_206830_a and as the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("ladybug").setRegistryName("ladybug");
		// The supplier reads entity when it is called, so it sees the value assigned just above.
		elements.entities.add(() -> entity);
		// The two egg colour ints are two's-complement ARGB values: -3407872 is 0xFFCC0000 and
		// -16777216 is 0xFF000000. The egg reuses the registry name "ladybug" and is placed in
		// MCreatorBeeSwarmCraft.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -3407872, -16777216, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
				.setRegistryName("ladybug"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome, but only two keys qualify. Those are
		// bee_swarm_craft:strawberryfield and bee_swarm_craft:mushroomfield, and every other biome
		// is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:strawberryfield")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:mushroomfield")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a weight-8 entry with minimum and maximum group size 1, so the mob spawns
			// singly in the list returned for MONSTER.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
		}
		// Runs once after the loop, not per biome. It pairs the type with ground placement on the
		// MOTION_BLOCKING_NO_LEAVES heightmap and the MobEntity::func_223315_a predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds a fresh Modelladybug for each renderer it creates and passes 0.5f to
		// MobRenderer. The anonymous subclass returns the same texture location for every entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelladybug(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/ladybug.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Delegates to the type-based constructor using the static entity, which must already be
		 * set when spawn packets arrive.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			// Calls func_94061_f with false for every new instance, on both the packet path and
			// the type path.
			func_94061_f(false);
		}

		/**
		 * Goals 1, 2, 3 and 6 go into field_70714_bg, and goals 4 and 5 go into field_70715_bh.
		 * Within each selector the number is the priority, and lower numbers win. That means
		 * random walking at 1 ranks above melee attack at 6.
		 */
		@Override
		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.8F));
			// Selects PlayerEntity as targets, passing true for both boolean flags.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			// An empty class array goes to the constructor, and this entity's own runtime class
			// goes to func_220794_a.
			this.field_70715_bh.func_75776_a(5, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1, true));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(MCreatorStrawberry.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both hurt and death sounds are looked up in the Forge sound registry by path alone,
			// so they resolve in the default minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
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

	/**
	 * The model has seven independently positioned parts. Body holds sixteen boxes and has its
	 * pivot at (0, 24, 0). Each of the six legs holds two boxes, with its pivot at x ±6.5, y 19.5
	 * and z -2.6, 0.4 or 3.4 for front, middle and back.
	 */
	public static class Modelladybug extends EntityModel<Entity> {
		private final RendererModel Body;
		private final RendererModel rightlegfront;
		private final RendererModel RightLegMiddle;
		private final RendererModel RightLegBack;
		private final RendererModel LeftLegFront;
		private final RendererModel LeftLegMiddle;
		private final RendererModel LeftLegBack;
		/**
		 * The two 128 values are assigned before any part is created, because each RendererModel
		 * is built from this model.
		 */
		public Modelladybug() {
			field_78090_t = 128;
			field_78089_u = 128;
			Body = new RendererModel(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 0, 41, -8.0F, -7.0F, -4.0F, 16, 5, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 23, -8.0F, -14.0F, -4.0F, 16, 5, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -9.0F, -13.0F, -4.0F, 18, 10, 13, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 53, 54, -8.0F, -13.0F, 5.0F, 16, 10, 5, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 55, 16, -5.0F, -10.0F, -8.0F, 10, 7, 7, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 45, 30, -5.0F, -5.0F, -7.0F, 10, 3, 3, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 61, 7, -6.0F, -11.0F, -9.0F, 2, 2, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 44, 59, 4.0F, -11.0F, -9.0F, 2, 2, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 36, 59, 5.0F, -12.0F, -10.0F, 2, 2, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 45, 41, -7.0F, -12.0F, -10.0F, 2, 2, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 14, 59, -6.0F, -10.0F, -7.0F, 5, 7, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 59, 1.0F, -10.0F, -7.0F, 5, 7, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 49, 0, -5.0F, -11.0F, -7.0F, 10, 3, 2, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 53, 36, -8.0F, -13.0F, -5.0F, 16, 10, 5, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 0, 33, -4.0F, -8.0F, -9.0F, 2, 2, 1, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 7, 32, 2.0F, -8.0F, -9.0F, 2, 2, 1, 0.0F, false));
			rightlegfront = new RendererModel(this);
			rightlegfront.func_78793_a(-6.5F, 19.5F, -2.6F);
			rightlegfront.field_78804_l.add(new ModelBox(rightlegfront, 0, 23, -6.5F, -0.5F, -0.4F, 4, 2, 2, 0.0F, false));
			rightlegfront.field_78804_l.add(new ModelBox(rightlegfront, 28, 59, -7.5F, 0.5F, -0.4F, 2, 4, 2, 0.0F, false));
			RightLegMiddle = new RendererModel(this);
			RightLegMiddle.func_78793_a(-6.5F, 19.5F, 0.4F);
			RightLegMiddle.field_78804_l.add(new ModelBox(RightLegMiddle, 49, 9, -7.5F, -0.5F, 1.1F, 5, 2, 2, 0.0F, false));
			RightLegMiddle.field_78804_l.add(new ModelBox(RightLegMiddle, 0, 47, -8.5F, 0.5F, 1.1F, 2, 4, 2, 0.0F, false));
			RightLegBack = new RendererModel(this);
			RightLegBack.func_78793_a(-6.5F, 19.5F, 3.4F);
			RightLegBack.field_78804_l.add(new ModelBox(RightLegBack, 0, 8, -6.5F, -0.5F, 2.6F, 4, 2, 2, 0.0F, false));
			RightLegBack.field_78804_l.add(new ModelBox(RightLegBack, 45, 23, -7.5F, 0.5F, 2.6F, 2, 4, 2, 0.0F, false));
			LeftLegFront = new RendererModel(this);
			LeftLegFront.func_78793_a(6.5F, 19.5F, -2.6F);
			LeftLegFront.field_78804_l.add(new ModelBox(LeftLegFront, 0, 4, 2.5F, -0.5F, -0.4F, 4, 2, 2, 0.0F, false));
			LeftLegFront.field_78804_l.add(new ModelBox(LeftLegFront, 45, 45, 5.5F, 0.5F, -0.4F, 2, 4, 2, 0.0F, false));
			LeftLegMiddle = new RendererModel(this);
			LeftLegMiddle.func_78793_a(6.5F, 19.5F, 0.4F);
			LeftLegMiddle.field_78804_l.add(new ModelBox(LeftLegMiddle, 49, 5, 2.5F, -0.5F, 1.2F, 5, 2, 2, 0.0F, false));
			LeftLegMiddle.field_78804_l.add(new ModelBox(LeftLegMiddle, 0, 41, 6.5F, 0.5F, 1.2F, 2, 4, 2, 0.0F, false));
			LeftLegBack = new RendererModel(this);
			LeftLegBack.func_78793_a(6.5F, 19.5F, 3.4F);
			LeftLegBack.field_78804_l.add(new ModelBox(LeftLegBack, 0, 0, 2.5F, -0.5F, 2.6F, 4, 2, 2, 0.0F, false));
			LeftLegBack.field_78804_l.add(new ModelBox(LeftLegBack, 0, 27, 5.5F, 0.5F, 2.6F, 2, 4, 2, 0.0F, false));
		}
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
		 * Writes x, y and z straight into the part's three angle fields, replacing whatever the
		 * part held before.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			// Calls super first, then overwrites only field_78795_f on the six legs. Body keeps
			// whatever angles it already has.
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Each leg gets v or -v, where v is MathHelper.func_76134_b(limbSwing) times
			// limbSwingAmount. All three right legs and the left back leg take -v, while the left
			// front and left middle legs take +v. For example, with limbSwingAmount 0, every leg
			// angle becomes 0. If v is 0.4, the right legs and left back get -0.4, and the other
			// two left legs get 0.4.
			this.RightLegMiddle.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
			this.LeftLegBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
			this.rightlegfront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
			this.LeftLegMiddle.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1F * limbSwingAmount;
			this.LeftLegFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1F * limbSwingAmount;
			this.RightLegBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1F * limbSwingAmount;
		}
	}
}
