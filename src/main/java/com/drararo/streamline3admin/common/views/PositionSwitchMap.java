/*
 * Two identical lookup tables, indexed by Positioner.Side ordinal, give 1 to 5 for LEFT, TOP,
 * RIGHT, BOTTOM and NONE, and both are filled once in the static block.
 */
package com.drararo.streamline3admin.common.views;

/**
 * Maps {@link Positioner.Side} ordinals to switch case numbers.
 */
public final class PositionSwitchMap {

	/**
	 * Sized from values(), so every Side has a slot, and a Side not listed below keeps 0. Example:
	 * the entry at RIGHT.ordinal() is 3 whatever order the enum declares its constants in.
	 */
	public static final int[] $SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side = new int[Positioner.Side.values().length];
	public static final int[] $SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side$;

	static {
		Positioner.Side left = Positioner.Side.LEFT;
		$SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side[left.ordinal()] = 1;
		Positioner.Side top = Positioner.Side.TOP;
		$SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side[top.ordinal()] = 2;
		Positioner.Side right = Positioner.Side.RIGHT;
		$SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side[right.ordinal()] = 3;
		Positioner.Side bottom = Positioner.Side.BOTTOM;
		$SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side[bottom.ordinal()] = 4;
		Positioner.Side none = Positioner.Side.NONE;
		$SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side[none.ordinal()] = 5;
		// Filled with the same numbers as the first table, so either gives the same answer for any
		// Side.
		$SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side$ = new int[Positioner.Side.values().length];
		$SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side$[left.ordinal()] = 1;
		$SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side$[top.ordinal()] = 2;
		$SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side$[right.ordinal()] = 3;
		$SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side$[bottom.ordinal()] = 4;
		$SwitchMap$com$drararo$streamline3admin$common$views$Positioner$Side$[none.ordinal()] = 5;
	}

}
