package com.dradatro.app.advancedC75556.net;

import com.dradatro.app.advancedC75556.bean.BaseEntity;

/**
 * Receives the entity a data request answered with, or null when none arrived.
 */
public interface NetTaskResultInterface {
	/**
	 * Null means nothing arrived, so implementations check before using the entity.
	 */
	void netTaskResultInterface(BaseEntity myBaseEntity);
}
