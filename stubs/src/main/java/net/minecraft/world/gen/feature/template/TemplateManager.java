// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.IProperty;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

// Loads structures from the mod's resources, data/<namespace>/structures/<path>.nbt, in the game's
// gzip NBT format: size [x, y, z], a palette of {Name, Properties} and blocks of {pos [x, y, z], state}.
public class TemplateManager {
	/**
	 * Reads the file on every call; the game caches each loaded template.
	 */
	public Template func_200220_a(ResourceLocation name) {
		String file = "data/" + name.getNamespace() + "/structures/" + name.getPath() + ".nbt";
		try (InputStream in = TemplateManager.class.getClassLoader().getResourceAsStream(file)) {
			return in == null ? null : read(BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP));
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot read structure " + file, e);
		}
	}

	private static Template read(CompoundBinaryTag nbt) {
		Template template = new Template(pos(nbt.getList("size")));
		List<BlockState> palette = new ArrayList<>();
		for (BinaryTag tag : nbt.getList("palette")) {
			CompoundBinaryTag entry = (CompoundBinaryTag) tag;
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(entry.getString("Name")));
			BlockState state = (block == null ? Blocks.field_150350_a : block).func_176223_P();
			CompoundBinaryTag properties = entry.getCompound("Properties");
			for (IProperty<?> property : state.func_177230_c().func_176194_O().getProperties())
				if (properties.keySet().contains(property.func_177701_a()))
					state = with(state, property, properties.getString(property.func_177701_a()));
			palette.add(state);
		}
		for (BinaryTag tag : nbt.getList("blocks")) {
			CompoundBinaryTag block = (CompoundBinaryTag) tag;
			template.addBlock(pos(block.getList("pos")), palette.get(block.getInt("state")));
		}
		return template;
	}

	private static BlockPos pos(ListBinaryTag xyz) {
		return new BlockPos(xyz.getInt(0), xyz.getInt(1), xyz.getInt(2));
	}

	// The state with the property's value whose name (its lower-case form) is the one given.
	private static <T extends Comparable<T>> BlockState with(BlockState state, IProperty<T> property, String value) {
		for (T allowed : property.func_177700_c())
			if (allowed.toString().toLowerCase(Locale.ROOT).equals(value))
				return state.func_206870_a(property, allowed);
		// The game logs and keeps the state on an unknown value; this throws.
		throw new IllegalArgumentException("No value " + value + " for " + property + " of " + state.func_177230_c());
	}
}
