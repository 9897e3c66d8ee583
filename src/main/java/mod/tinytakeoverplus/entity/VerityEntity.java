/*
 * A Mob that adds no behaviour except one animation state, which is kept playing on the client.
 */
package mod.tinytakeoverplus.entity;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class VerityEntity extends Mob {
	public final AnimationState animationState0 = new AnimationState();

	public VerityEntity(EntityType<VerityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
		// Rendering is client-only. Because the condition is fixed at true, the state starts once
		// and then keeps running.
		if (this.level().isClientSide()) {
			this.animationState0.animateWhen(true, this.tickCount);
		}
	}
}
