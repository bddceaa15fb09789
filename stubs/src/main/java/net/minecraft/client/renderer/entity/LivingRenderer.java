// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M field_77045_g;

	public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) {
		super(manager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	public M func_217764_d() {
		return field_77045_g;
	}

	// Sets up the model from the entity's limb swing, age, head yaw and pitch, then draws it.
	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Unlike Minecraft, the amount isn't capped at 1 nor the swing tripled for children.
		float limbSwingAmount = entity.field_184618_aE + (entity.field_70721_aZ - entity.field_184618_aE) * partialTicks;
		float limbSwing = entity.field_184619_aG - entity.field_70721_aZ * (1.0F - partialTicks);
		float age = entity.field_70173_aa + partialTicks;
		float headYaw = entity.field_70759_as - entityYaw;
		float scale = 0.0625F;
		field_77045_g.func_212844_a_(entity, limbSwing, limbSwingAmount, age, headYaw, entity.field_70125_A, scale);
		field_77045_g.func_78088_a(entity, limbSwing, limbSwingAmount, age, headYaw, entity.field_70125_A, scale);
	}
}
