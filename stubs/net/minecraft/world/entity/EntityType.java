// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
public record EntityType<T extends Mob>(EntityType.EntityFactory<T> factory, MobCategory category, ResourceKey<EntityType<?>> key) {
	public interface EntityFactory<T extends Mob> { T create(EntityType<T> type, Level level); }
	public record Builder<T extends Mob>(EntityFactory<T> factory, MobCategory category) {
		public static <T extends Mob> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
		/**
		 * Keeps only factory, category and key; Minecraft's type holds size too.
		 */
		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, category, key); }
	}
}
