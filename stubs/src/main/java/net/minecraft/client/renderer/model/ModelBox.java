// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.client.renderer.model;

import net.minecraft.client.renderer.entity.model.RendererModel;

// A cube of a model part: its texture offset, corner, size and inflation.
public class ModelBox {
	public final int texOffX, texOffY;
	public final float x, y, z;
	public final int dx, dy, dz;
	public final float delta;
	public final boolean mirror;

	/**
	 * Builds no textured quads, unlike Minecraft.
	 */
	public ModelBox(RendererModel renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		this.texOffX = texOffX;
		this.texOffY = texOffY;
		this.x = x;
		this.y = y;
		this.z = z;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.delta = delta;
		this.mirror = mirror;
	}
}
