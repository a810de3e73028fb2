/*
 * Extends AndEngine's velocity-based PhysicsHandler so that the moved entity also turns to face
 * its direction of travel. The handler removes and disables itself once its accumulated running
 * time passes maxTime.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.common;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.IEntity;

public class AngularPhysicsHandler extends PhysicsHandler
{
	float maxTime;
	float times;

	/**
	 * Creation time in milliseconds, used only to tell handlers apart in the log lines.
	 */
	long mGUID;

	public AngularPhysicsHandler(IEntity pEntity, float pMaxTime)
	{
		super(pEntity);
		maxTime = pMaxTime;
		times = 0;
		mGUID = System.currentTimeMillis();
	}

	@Override
	protected void onUpdate(float pSecondsElapsed, IEntity pEntity)
	{
		// The base class moves the entity by its velocity before the rotation is updated.
		super.onUpdate(pSecondsElapsed, pEntity);
		if (super.isEnabled())
		{
			float pySpeed = super.getVelocityY();
			float pxSpeed = super.getVelocityX();

			// 按速度方向旋转
			float angle = (float) Math.toDegrees(Math.atan(pySpeed / pxSpeed));

			pEntity.setRotation(angle);

			times += pSecondsElapsed;
			WSWLog.iShu("[投石车]抛物线进行中"+mGUID+"times:"+times);
			WSWLog.iShu("[投石车]抛物线进行中 x:"+pEntity.getX()+" y:"+pEntity.getY() );
			// The check uses a strict greater-than, so the handler runs at least one frame past
			// maxTime.
			if (times > maxTime)
			{
				WSWLog.iShu("[投石车]抛物线结束"+mGUID);
				pEntity.unregisterUpdateHandler(this);

				this.setEnabled(false);
			}
		}
	}
}
