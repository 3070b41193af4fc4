/*
 * Two small enums grouping control-mode and launch-mode constants.
 */
package pro.calratra.utils;

public interface Mode {
	/**
	 * 控制方式
	 */
	enum Control {
		ADJUST_ABLE, RELEASE
	}

	enum Launch {
		RELEASE, DEBUG
	}
}
