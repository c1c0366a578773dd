/*
 * CardImpl that draws a card with a RoundedCardDrawable background and native view elevation, and
 * clips the card to its outline. The drawable is the single store for radius, tint and max
 * elevation (kept in its padding field), so every getter reads these back through backgroundOf.
 * attach must run before the other methods, because backgroundOf casts the card background to
 * RoundedCardDrawable. Radius and padding changes update the drawable bounds and redraw only when
 * a value differs. Shadow padding on the card is recomputed through updatePadding.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class OutlineCardImpl implements CardImpl {
    @Override
    public void attach(CardDelegate cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        RoundedCardDrawable backgroundDrawable = new RoundedCardDrawable(backgroundColor, radius);
        cardView.setCardBackground(backgroundDrawable);
        View cardAsView = cardView.getCardView();
        cardAsView.setClipToOutline(true);
        cardAsView.setElevation(elevation);
        // Storing maxElevation here also sets the card's first shadow padding.
        setMaxElevation(cardView, maxElevation);
    }

    @Override
    public void initStatic() {
    }

    @Override
    public void setRadius(CardDelegate cardView, float radius) {
        RoundedCardDrawable cardViewBackground = backgroundOf(cardView);
        // An unchanged radius skips the bounds update and the redraw.
        if (radius != cardViewBackground.radius) {
            cardViewBackground.radius = radius;
            cardViewBackground.updateBounds(null);
            cardViewBackground.invalidateSelf();
        }
    }

    @Override
    public void setMaxElevation(CardDelegate cardView, float padding) {
        RoundedCardDrawable cardViewBackground = backgroundOf(cardView);
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (padding != cardViewBackground.padding || cardViewBackground.useCompatPadding != useCompatPadding || cardViewBackground.preventCornerOverlap != preventCornerOverlap) {
            cardViewBackground.padding = padding;
            cardViewBackground.useCompatPadding = useCompatPadding;
            cardViewBackground.preventCornerOverlap = preventCornerOverlap;
            cardViewBackground.updateBounds(null);
            cardViewBackground.invalidateSelf();
        }
        // This runs even when nothing changed, so the card padding is reapplied on every call.
        updatePadding(cardView);
    }

    @Override
    public float getMaxElevation(CardDelegate cardView) {
        return backgroundOf(cardView).padding;
    }

    @Override
    public float getMinWidth(CardDelegate cardView) {
        // The minimum size is two corner radii, so a radius of 8 gives 16.
        return getRadius(cardView) * 2.0f;
    }

    @Override
    public float getMinHeight(CardDelegate cardView) {
        return getRadius(cardView) * 2.0f;
    }

    @Override
    public float getRadius(CardDelegate cardView) {
        return backgroundOf(cardView).radius;
    }

    @Override
    public void setElevation(CardDelegate cardView, float elevation) {
        cardView.getCardView().setElevation(elevation);
    }

    @Override
    public float getElevation(CardDelegate cardView) {
        return cardView.getCardView().getElevation();
    }

    @Override
    public void updatePadding(CardDelegate cardView) {
        // Without compat padding, no space is reserved for the shadow.
        if (!cardView.getUseCompatPadding()) {
            cardView.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float maxElevation = getMaxElevation(cardView);
        float radius = getRadius(cardView);
        // Insets are rounded up to whole pixels, so 3.2 becomes 4. The same value is used on both
        // opposite sides.
        int hInset = (int) Math.ceil(RoundRectShadow.horizontalPadding(maxElevation, radius, cardView.getPreventCornerOverlap()));
        int vInset = (int) Math.ceil(RoundRectShadow.verticalPadding(maxElevation, radius, cardView.getPreventCornerOverlap()));
        cardView.setShadowPadding(hInset, vInset, hInset, vInset);
    }

    @Override
    public void onCompatPaddingChanged(CardDelegate cardView) {
        // Passing the current max elevation means setMaxElevation sees only the changed flag,
        // updates the drawable and recomputes the padding.
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardDelegate cardView) {
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void setBackgroundTint(CardDelegate cardView, ColorStateList color) {
        RoundedCardDrawable cardViewBackground = backgroundOf(cardView);
        cardViewBackground.updateTint(color);
        cardViewBackground.invalidateSelf();
    }

    @Override
    public ColorStateList getBackgroundTint(CardDelegate cardView) {
        return backgroundOf(cardView).tint;
    }

    private RoundedCardDrawable backgroundOf(CardDelegate cardView) {
        return (RoundedCardDrawable) cardView.getCardBackground();
    }
}
