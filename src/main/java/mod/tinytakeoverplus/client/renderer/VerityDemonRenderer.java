/*
 * Renders VerityDemonEntity with a fixed texture and a shadow of radius 1.0, animating its model
 * with an idle and a walk keyframe track; it does not override isShaking, so the base renderer's
 * default applies. On each frame, extraction fills a plain LivingEntityRenderState and the
 * registered modifier adds the live entity under ENTITY_KEY. The model's setupAnim then resets the
 * parts, applies both tracks and defers to ModelVerity_Demon.
 */
package mod.tinytakeoverplus.client.renderer;

import java.util.Map;

import mod.tinytakeoverplus.client.model.ModelVerity_Demon;
import mod.tinytakeoverplus.client.model.animations.AnimationsVerity_DemonWalk;
import mod.tinytakeoverplus.client.model.animations.Verity_DemonAnimation;
import mod.tinytakeoverplus.entity.VerityDemonEntity;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

public class VerityDemonRenderer extends MobRenderer<VerityDemonEntity, LivingEntityRenderState, ModelVerity_Demon> {
	private final Identifier entityTexture = Identifier.parse("tiny_takeover_plus:textures/entities/verity_demon.png");

	public VerityDemonRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelVerity_Demon.LAYER_LOCATION)), 1.0F);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(VerityDemonEntity livingEntity, LivingEntityRenderState livingEntityRenderState, float partialTicks) {
		super.extractRenderState(livingEntity, livingEntityRenderState, partialTicks);
	}

	public Identifier getTextureLocation(LivingEntityRenderState livingEntityRenderState) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelVerity_Demon {
		private final KeyframeAnimation idleAnimation = safeBake(Verity_DemonAnimation.Idle);
		/**
		 * Baked once per model after super(root) sets the inherited root; a bake failure only
		 * empties the affected track.
		 */
		private final KeyframeAnimation walkAnimation = safeBake(AnimationsVerity_DemonWalk.Walk);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(root);
			} catch (IllegalArgumentException ignored) {
				// This empty, non-looping definition has no channels, so the fallback animation
				// leaves every part where the reset put it.
				return new AnimationDefinition(0.0F, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			root().getAllParts().forEach(ModelPart::resetPose);
			// The entity comes from the modifier below; this line needs that modifier to have run
			// for the state being drawn.
			var entity = state.getRenderData(ENTITY_KEY);
			idleAnimation.apply(entity.animationState0, state.ageInTicks, 1.0f);
			walkAnimation.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1.0f, 1.0f);
			// The base model's own setupAnim runs last, so whatever it sets is applied after both
			// keyframe tracks.
			super.setupAnim(state);
		}
	}

	public static final ContextKey<VerityDemonEntity> ENTITY_KEY = new ContextKey<>(
			Identifier.parse("tiny_takeover_plus:verity_demon_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			// The lambda runs during extraction and hands the model the entity, whose
			// AnimationState the plain render state has no field for.
			event.registerEntityModifier(VerityDemonRenderer.class,
					(entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
