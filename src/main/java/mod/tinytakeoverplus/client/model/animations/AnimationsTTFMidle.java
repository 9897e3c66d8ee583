package mod.tinytakeoverplus.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

// Blank placeholder: the keyframes (art) are missing.
public class AnimationsTTFMidle {
	/**
	 * One-second loop with no keyframes, so it moves no bone.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(1.0F).looping().build();
}
