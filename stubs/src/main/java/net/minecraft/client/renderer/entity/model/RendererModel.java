// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelBox;

// A model part: its rotation point and angles, its cubes and its children.
public class RendererModel {
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78806_j = true;
	public List<ModelBox> field_78804_l = new ArrayList<>();
	private final Model model;
	private int cubesDrawn;

	public RendererModel(Model model) {
		this.model = model;
		model.parts.add(this);
	}

	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	// The stand-in does not draw: it counts the cubes it would draw.
	public void func_78785_a(float scale) {
		// Unlike Minecraft, ignores the hidden flag and child parts.
		if (!field_78806_j)
			return;
		cubesDrawn += field_78804_l.size();
	}

	public int getCubesDrawn() {
		return cubesDrawn;
	}
}
