// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
public final class Registries {
	/**
	 * Minecraft types this ResourceKey<Registry<EntityType<?>>>.
	 */
	public static final ResourceKey<EntityType<?>> ENTITY_TYPE = new ResourceKey<>(Identifier.parse("minecraft:entity_type"));
}
