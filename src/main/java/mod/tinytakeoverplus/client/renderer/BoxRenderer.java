/*
 * Renders BoxEntity with a fixed texture, a shadow of radius 1.0 and constant shaking, posing its
 * model from the entity's own AnimationState. A client-only subscriber registers a modifier that
 * stores the live entity in each LivingEntityRenderState under ENTITY_KEY. The nested model reads
 * that entity back in setupAnim to play the idle keyframes, so the modifier must already be
 * registered when a frame is drawn.
 */
package mod.tinytakeoverplus.client.renderer;

import java.util.Map;

import mod.tinytakeoverplus.client.model.ModelBox;
import mod.tinytakeoverplus.client.model.animations.BoxAnimation;
import mod.tinytakeoverplus.entity.BoxEntity;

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

public class BoxRenderer extends MobRenderer<BoxEntity, LivingEntityRenderState, ModelBox> {
	private final Identifier entityTexture = Identifier.parse("tiny_takeover_plus:textures/entities/boxtxtr.png");

	public BoxRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelBox.LAYER_LOCATION)), 1.0F);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BoxEntity livingEntity, LivingEntityRenderState livingEntityRenderState, float partialTicks) {
		super.extractRenderState(livingEntity, livingEntityRenderState, partialTicks);
	}

	public Identifier getTextureLocation(LivingEntityRenderState livingEntityRenderState) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Returning true for every state makes the base renderer shake this mob on each frame.
		return true;
	}

	private static final class AnimatedModel extends ModelBox {
		/**
		 * Instance initializers run after super(root), so the inherited root is already set when
		 * the animation is baked against it.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(BoxAnimation.Idle);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(root);
			} catch (IllegalArgumentException ignored) {
				// A definition that throws while baking is replaced by an empty, zero-length,
				// non-looping one, so applying it moves no part.
				return new AnimationDefinition(0.0F, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe application adds to the current pose, so every part is reset first;
			// otherwise offsets would pile up from frame to frame.
			root().getAllParts().forEach(ModelPart::resetPose);
			var entity = state.getRenderData(ENTITY_KEY);
			idleAnimation.apply(entity.animationState0, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}

	public static final ContextKey<BoxEntity> ENTITY_KEY = new ContextKey<>(
			Identifier.parse("tiny_takeover_plus:box_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			event.registerEntityModifier(BoxRenderer.class,
					(entity, state) -> state.setRenderData(ENTITY_KEY, entity));
		}
	}
}
