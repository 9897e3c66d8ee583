package mod.tinytakeoverplus.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Blank placeholder: the keyframes (art) are missing.
public class AnimationsVerity_DemonWalk {
	/**
	 * One-second loop with no keyframes, so it moves no bone.
	 */
	public static final AnimationDefinition Walk = AnimationDefinition.Builder.withLength(1.0F).looping().build();
}
