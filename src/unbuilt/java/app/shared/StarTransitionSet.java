/*
 * Builds the star screen's transition from an IntroTransition followed by a nested group with one
 * StarAppearTransition per star, star1 to star5, all under one interpolator.
 */
package app.shared;

import animation.IntroTransition;
import animation.TransitionGroup;

import interpolation.TransitionInterpolator;

import zenvetec.mirror.pro.R;

public final class StarTransitionSet extends TransitionGroup {
    public StarTransitionSet() {
        setInterpolator(new TransitionInterpolator());
        // Ordering 1 is set only on this outer group; the inner star group keeps its default, and
        // the stars' own start delays stagger them.
        setOrdering(1);
        addTransition(new IntroTransition());
        // Nesting the stars makes them a single child of the outer group, so its ordering treats
        // all five as one step after the intro.
        TransitionGroup starTransition = new TransitionGroup();
        starTransition.addTransition(new StarAppearTransition(R.id.star1));
        starTransition.addTransition(new StarAppearTransition(R.id.star2));
        starTransition.addTransition(new StarAppearTransition(R.id.star3));
        starTransition.addTransition(new StarAppearTransition(R.id.star4));
        starTransition.addTransition(new StarAppearTransition(R.id.star5));
        addTransition(starTransition);
    }
}
