// Stand-in for NeoForge's RegisterRenderStateModifiersEvent.
package net.neoforged.neoforge.client.renderstate;
import java.util.function.BiConsumer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.Event;
public class RegisterRenderStateModifiersEvent extends Event {
	/**
	 * Discards modifier here; NeoForge applies it after state extraction.
	 */
	public <E extends Mob, S extends LivingEntityRenderState> void registerEntityModifier(Class<? extends MobRenderer<? extends E, ? extends S, ?>> renderer, BiConsumer<E, S> modifier) {}
}
