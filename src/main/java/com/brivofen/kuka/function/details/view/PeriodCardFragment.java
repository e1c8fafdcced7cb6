package com.brivofen.kuka.function.details.view;

/**
 * 周期卡: the same product grid and purchase as the duration cards.
 **/
public class PeriodCardFragment extends DurationCardFragment {
}
