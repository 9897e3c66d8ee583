// Stand-in for Minecraft's AnimationDefinition.
package net.minecraft.client.animation;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, ?> boneAnimations) {
	/**
	 * This stub's bake ignores root, while Minecraft binds each bone's keyframes.
	 */
	public KeyframeAnimation bake(ModelPart root) { return new KeyframeAnimation(); }
	public record Builder(float length, boolean loops) {
		public static Builder withLength(float length) { return new Builder(length, false); }
		public Builder looping() { return new Builder(length, true); }
		public AnimationDefinition build() { return new AnimationDefinition(length, loops, Map.of()); }
	}
}
