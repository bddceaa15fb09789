/*
 * Defines the 'basicbee' creature entity type and, on the client, its renderer. initElements
 * builds the type into the static entity field and adds a supplier that returns that field, so
 * registration and CustomEntity's spawn-packet constructor use the same object. The constructor
 * subscribes this element to the mod event bus so registerModels receives ModelRegistryEvent; the
 * renderer draws the bomber bee's model with the basicbee1 texture.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorBasicBee extends Elementsbee_swarm_craft.ModElement {
	public static EntityType entity = null;
	public MCreatorBasicBee(Elementsbee_swarm_craft instance) {
		// Sort id 1 puts this element first in the initialisation order.
		super(instance, 1);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("basicbee")
						.setRegistryName("basicbee");
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new MobRenderer(renderManager,
				new MCreatorBomberBee.Modelbasic_bee(), 0.5f) {
			@Override
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("bee_swarm_craft:textures/basicbee1.png");
			}
		});
	}
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// initElements must already have run, because this passes the static type on.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Builds the new instance from the same static type.
			return (CustomEntity) entity.func_200721_a(field_70170_p);
		}
	}
}
