/*
 * Renders VerityEntity with a fixed texture and a 0.5 shadow radius, playing one idle keyframe
 * track driven by the entity's animationState0. A client-only subscriber stores the live entity in
 * each LivingEntityRenderState under ENTITY_KEY during extraction. The nested model's setupAnim
 * reads it back, resets all parts, applies the idle pose and then calls the base model.
 */
package mod.tinytakeoverplus.client.renderer;

import java.util.Map;

import mod.tinytakeoverplus.client.model.ModelVerity_Ball;
import mod.tinytakeoverplus.client.model.animations.Verity_BallAnimation;
import mod.tinytakeoverplus.entity.VerityEntity;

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

public class VerityRenderer extends MobRenderer<VerityEntity, LivingEntityRenderState, ModelVerity_Ball> {
	/**
	 * The same texture is returned for every state; getTextureLocation ignores its argument.
	 */
	private final Identifier entityTexture = Identifier.parse("tiny_takeover_plus:textures/entities/verity_texture.png");

	public VerityRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelVerity_Ball.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(VerityEntity livingEntity, LivingEntityRenderState livingEntityRenderState, float partialTicks) {
		// Only the vanilla fields are filled here; the entity reference is added separately by the
		// registered modifier.
		super.extractRenderState(livingEntity, livingEntityRenderState, partialTicks);
	}

	public Identifier getTextureLocation(LivingEntityRenderState livingEntityRenderState) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelVerity_Ball {
		/**
		 * Baked once per model instance, after super(root) has assigned the inherited root.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(Verity_BallAnimation.Idle);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(root);
			} catch (IllegalArgumentException ignored) {
				// On IllegalArgumentException the idle track becomes an empty zero-length
				// animation, so the model still renders in its reset pose.
				return new AnimationDefinition(0.0F, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			root().getAllParts().forEach(ModelPart::resetPose);
			var entity = state.getRenderData(ENTITY_KEY);
			idleAnimation.apply(entity.animationState0, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}

	public static final ContextKey<VerityEntity> ENTITY_KEY = new ContextKey<>(
			Identifier.parse("tiny_takeover_plus:verity_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			event.registerEntityModifier(VerityRenderer.class,
					(entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
