package mod.tinytakeoverplus.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Blank placeholder: the keyframes (art) are missing.
public class BoxAnimation {
	/**
	 * One-second loop with no keyframes, so it moves no bone.
	 */
	public static final AnimationDefinition Idle = AnimationDefinition.Builder.withLength(1.0F).looping().build();
}
