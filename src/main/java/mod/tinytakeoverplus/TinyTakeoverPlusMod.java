/*
 * Registers four monster entity types under the tiny_takeover_plus namespace and gives each the
 * base mob attributes. On the client it also registers four model layer definitions and one
 * renderer per type. The static fields fill REGISTRY when the class loads, and the constructor
 * then attaches REGISTRY and the attribute listener to the mod event bus. The holders are read
 * with get() only inside event handlers, which the loader fires after the entity types exist.
 */
package mod.tinytakeoverplus;

import mod.tinytakeoverplus.client.model.ModelBox;
import mod.tinytakeoverplus.client.model.ModelCustomModel;
import mod.tinytakeoverplus.client.model.ModelVerity_Ball;
import mod.tinytakeoverplus.client.model.ModelVerity_Demon;
import mod.tinytakeoverplus.client.renderer.BoxRenderer;
import mod.tinytakeoverplus.client.renderer.RedactedRenderer;
import mod.tinytakeoverplus.client.renderer.VerityDemonRenderer;
import mod.tinytakeoverplus.client.renderer.VerityRenderer;
import mod.tinytakeoverplus.entity.BoxEntity;
import mod.tinytakeoverplus.entity.RedactedEntity;
import mod.tinytakeoverplus.entity.VerityDemonEntity;
import mod.tinytakeoverplus.entity.VerityEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(TinyTakeoverPlusMod.MODID)
public class TinyTakeoverPlusMod {
	/**
	 * Every id built here uses this namespace, but the model classes repeat the same string
	 * literally, so renaming it means editing them as well.
	 */
	public static final String MODID = "tiny_takeover_plus";
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, MODID);
	/**
	 * The first argument is the registry path, so this type's id is tiny_takeover_plus:box. The
	 * constructor reference is the factory the game calls to create each instance.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BoxEntity>> BOX = register("box", EntityType.Builder.of(BoxEntity::new, MobCategory.MONSTER));
	public static final DeferredHolder<EntityType<?>, EntityType<RedactedEntity>> REDACTED = register("redacted", EntityType.Builder.of(RedactedEntity::new, MobCategory.MONSTER));
	public static final DeferredHolder<EntityType<?>, EntityType<VerityDemonEntity>> VERITY_DEMON = register("verity_demon", EntityType.Builder.of(VerityDemonEntity::new, MobCategory.MONSTER));
	public static final DeferredHolder<EntityType<?>, EntityType<VerityEntity>> VERITY = register("verity", EntityType.Builder.of(VerityEntity::new, MobCategory.MONSTER));

	/**
	 * The loader calls this with the mod's event bus. Without REGISTRY.register the holders are
	 * never bound, and every get() in the handlers below fails.
	 */
	public TinyTakeoverPlusMod(IEventBus modEventBus) {
		REGISTRY.register(modEventBus);
		modEventBus.addListener(TinyTakeoverPlusMod::registerAttributes);
	}

	/**
	 * The type is built inside the supplier, so build runs when the registry asks for it, not at
	 * class load. registryname feeds both the registered name and the key, which keeps them equal;
	 * for example, "verity" gives tiny_takeover_plus:verity for both.
	 */
	private static <T extends Mob> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(MODID, registryname))));
	}

	/**
	 * Each type gets the unchanged base mob attributes with no custom values. A new entity type
	 * added above needs its own put here.
	 */
	private static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(BOX.get(), Mob.createMobAttributes().build());
		event.put(REDACTED.get(), Mob.createMobAttributes().build());
		event.put(VERITY_DEMON.get(), Mob.createMobAttributes().build());
		event.put(VERITY.get(), Mob.createMobAttributes().build());
	}

	/**
	 * The annotation finds these handlers and subscribes them only on the physical client, so the
	 * renderer and model classes are not touched on a dedicated server.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class ClientModEvents {
		/**
		 * Each LAYER_LOCATION is paired with its own class's createBodyLayer, so a renderer can
		 * bake only the layers registered here.
		 */
		@SubscribeEvent
		public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
			event.registerLayerDefinition(ModelBox.LAYER_LOCATION, ModelBox::createBodyLayer);
			event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
			event.registerLayerDefinition(ModelVerity_Demon.LAYER_LOCATION, ModelVerity_Demon::createBodyLayer);
			event.registerLayerDefinition(ModelVerity_Ball.LAYER_LOCATION, ModelVerity_Ball::createBodyLayer);
		}

		@SubscribeEvent
		public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
			event.registerEntityRenderer(BOX.get(), BoxRenderer::new);
			event.registerEntityRenderer(REDACTED.get(), RedactedRenderer::new);
			event.registerEntityRenderer(VERITY_DEMON.get(), VerityDemonRenderer::new);
			event.registerEntityRenderer(VERITY.get(), VerityRenderer::new);
		}
	}
}
