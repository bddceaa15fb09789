// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.model.RendererModel;

// A model: its texture size and its parts, in the order they were made.
public class Model {
	public int field_78090_t = 64;
	public int field_78089_u = 32;
	public final List<RendererModel> parts = new ArrayList<>();
}
