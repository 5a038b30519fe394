/*
 * Wraps every server entity tick, direct or as a passenger, between Sunscreen.beginTick and
 * Sunscreen.endTick so Sunscreen can tell which entity is ticking. The boolean marks whether the
 * entity ticks on its own (true) or as a passenger (false).
 */
package com.ralrorix.mobsunscreen.mixin;

import com.ralrorix.mobsunscreen.Sunscreen;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public abstract class ServerLevelMixin {

    // tick の最初に対象エンティティを渡す
    @Inject(method = "tickNonPassenger", at = @At("HEAD"))
    private void mobsunscreen$beginTick(Entity entity, CallbackInfo ci) {
        Sunscreen.beginTick(entity, true);
    }

    // tick の最後に終了を通知
    @Inject(method = "tickNonPassenger", at = @At("RETURN"))
    private void mobsunscreen$endTick(Entity entity, CallbackInfo ci) {
        // RETURN fires only on a normal return, so a tick that throws skips this call.
        Sunscreen.endTick();
    }

    // 乗っているエンティティの tick も同じようにラップ
    @Inject(method = "tickPassenger", at = @At("HEAD"))
    private void mobsunscreen$beginPassengerTick(Entity entity, Entity passenger, CallbackInfo ci) {
        // The second parameter is the rider, not the vehicle, so the rider is what gets flagged
        // false.
        Sunscreen.beginTick(passenger,false);
    }

    @Inject(method = "tickPassenger", at = @At("RETURN"))
    private void mobsunscreen$endPassengerTick(Entity entity, Entity passenger, CallbackInfo ci) {
        Sunscreen.endTick();
    }
}
