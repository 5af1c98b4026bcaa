/*
 * Splits a scroll delta between edge overscroll effects and the owning scroller's performScroll.
 * Deltas are packed offsets whose high 32 bits hold the float called X here and whose low 32 bits
 * hold the float called Y. An already pulled edge first absorbs movement back toward it, the rest
 * goes to the scroller, and for source 1 anything the scroller leaves over pulls an edge further.
 * Edge flags and effects persist between calls in the EdgeEffectState held by the scrolling logic.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollConsumer {
    public final ScrollingLogic scrollLogic;

    public OverscrollConsumer(ScrollingLogic scrollLogic) {
        this.scrollLogic = scrollLogic;
    }

    /**
     * Returns the total consumed amount as a packed offset. Without an edge state, or when not
     * attached, the whole delta goes straight to performScroll.
     */
    public final long consume(int source, long delta) {
        ScrollingLogic executor = this.scrollLogic;
        // Stored first so the read of executor.scrollSource below sees this call's source.
        executor.scrollSource = source;
        EdgeEffectState edge = executor.edge;
        if (edge == null || !executor.isAttached()) {
            return executor.performScroll(executor.scrollScope, delta, source);
        }

        int scrollSource = executor.scrollSource;
        ScrollingLogic owner = (ScrollingLogic) executor.ownerRef.owner;
        EdgeFlags edges = edge.edges;
        // With a zero container size the edges are skipped and the whole delta is passed to the
        // owner's scroll.
        if (PackedSize.isZero(edge.containerSize)) {
            long scrolled = owner.performScroll(owner.scrollScope, delta, owner.scrollSource);
            return new PackedOffset(scrolled).packed;
        }

        // release every active edge once at the start of a scroll cycle
        if (!edge.cycleStarted) {
            // Passing 0 releases each set edge by an empty offset; cycleStarted stays true
            // afterward, so later calls skip this block.
            if (EdgeFlags.isSet(edges.top)) {
                edge.releaseTop(0L);
            }
            if (EdgeFlags.isSet(edges.bottom)) {
                edge.releaseBottom(0L);
            }
            if (EdgeFlags.isSet(edges.left)) {
                edge.releaseLeft(0L);
            }
            if (EdgeFlags.isSet(edges.right)) {
                edge.releaseRight(0L);
            }
            edge.cycleStarted = true;
        }

        int marker = ScrollConstants.marker;
        float factor;
        // Source 2 multiplies the delta by 4 before the edges see it, and the edge's share is
        // divided back by 4 afterward; e.g. a raw Y of -3 reaches releaseLeft as -12.
        if (scrollSource == 2) {
            factor = 4.0F;
        } else {
            factor = 1.0F;
        }
        long scaled = PackedOffset.times(factor, delta);
        // The low 32 bits are the Y float: a negative Y releases a set left edge and a positive Y
        // a set right edge; otherwise no Y is consumed by an edge.
        int yBits = (int) (delta & 0xffffffffL);
        float consumedY;
        if (Float.intBitsToFloat(yBits) != 0.0F) {
            if (EdgeFlags.isSet(edges.left) && Float.intBitsToFloat(yBits) < 0.0F) {
                float released = edge.releaseLeft(scaled);
                // If the release cleared the left flag, its effect is finished.
                if (!EdgeFlags.isSet(edges.left)) {
                    edges.left().finish();
                }
                // When the edge took the whole scaled Y, the raw Y is reported exactly, avoiding
                // rounding from the division; otherwise e.g. released -8 with factor 4 reports -2.
                consumedY = released == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : released / factor;
            } else if (EdgeFlags.isSet(edges.right) && Float.intBitsToFloat(yBits) > 0.0F) {
                float released = edge.releaseRight(scaled);
                if (!EdgeFlags.isSet(edges.right)) {
                    edges.right().finish();
                }
                consumedY = released == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : released / factor;
            } else {
                consumedY = 0.0F;
            }
        } else {
            consumedY = 0.0F;
        }

        // The high 32 bits are the X float, handled the same way: negative X releases a set top
        // edge and positive X a set bottom edge.
        int xBits = (int) (delta >> 32);
        float consumedX;
        if (Float.intBitsToFloat(xBits) != 0.0F) {
            float released;
            if (EdgeFlags.isSet(edges.top) && Float.intBitsToFloat(xBits) < 0.0F) {
                released = edge.releaseTop(scaled);
                if (!EdgeFlags.isSet(edges.top)) {
                    edges.top().finish();
                }
                if (released == Float.intBitsToFloat((int) (scaled >> 32))) {
                    consumedX = Float.intBitsToFloat(xBits);
                } else {
                    consumedX = released / factor;
                }
            } else if (!EdgeFlags.isSet(edges.bottom) || !(Float.intBitsToFloat(xBits) > 0.0F)) {
                consumedX = 0.0F;
            } else {
                released = edge.releaseBottom(scaled);
                if (!EdgeFlags.isSet(edges.bottom)) {
                    edges.bottom().finish();
                }
                if (released == Float.intBitsToFloat((int) (scaled >> 32))) {
                    consumedX = Float.intBitsToFloat(xBits);
                } else {
                    consumedX = released / factor;
                }
            }
        } else {
            consumedX = 0.0F;
        }

        // Repacks X into the high word and Y into the low word; the mask stops a negative Y's
        // sign-extended bits from overwriting X.
        long consumed = (long) Float.floatToRawIntBits(consumedX) << 32 | Float.floatToRawIntBits(consumedY) & 0xffffffffL;
        // Any consumption by an edge runs the state's finish step.
        if (!PackedOffset.equal(consumed, 0L)) {
            edge.finish();
        }

        // Only what the edges left goes to the owner; remaining is the part the scroller did not
        // take either.
        long leftover = PackedOffset.minus(delta, consumed);
        long scrolled = owner.performScroll(owner.scrollScope, leftover, owner.scrollSource);
        long scrolledPacked = new PackedOffset(scrolled).packed;
        long remaining = PackedOffset.minus(leftover, scrolledPacked);
        // settle runs only when there was leftover, the scroller moved some of it, and at least
        // one edge flag is still set.
        if ((Float.intBitsToFloat((int) (leftover >> 32)) != 0.0F || Float.intBitsToFloat((int) (leftover & 0xffffffffL)) != 0.0F)
                && (Float.intBitsToFloat((int) (scrolledPacked >> 32)) != 0.0F
                || Float.intBitsToFloat((int) (scrolledPacked & 0xffffffffL)) != 0.0F)
                && (EdgeFlags.isSet(edges.top) || EdgeFlags.isSet(edges.left) || EdgeFlags.isSet(edges.bottom) || EdgeFlags.isSet(edges.right))) {
            edge.settle();
        }

        int invalidate;
        // For source 1 a remainder beyond 0.5 in magnitude pulls an edge: positive X pulls top,
        // negative X bottom, positive Y left, negative Y right; e.g. a remaining X of 0.3 pulls
        // nothing.
        if (scrollSource == 1) {
            int remainingX = (int) (remaining >> 32);
            int pulledX;
            if (Float.intBitsToFloat(remainingX) > 0.5F) {
                edge.releaseTop(remaining);
                pulledX = 1;
            } else if (!(Float.intBitsToFloat(remainingX) < -0.5F)) {
                pulledX = 0;
            } else {
                edge.releaseBottom(remaining);
                pulledX = 1;
            }
            int remainingY = (int) (remaining & 0xffffffffL);
            int pulledY;
            if (Float.intBitsToFloat(remainingY) > 0.5F) {
                edge.releaseLeft(remaining);
                pulledY = 1;
            } else if (!(Float.intBitsToFloat(remainingY) < -0.5F)) {
                pulledY = 0;
            } else {
                edge.releaseRight(remaining);
                pulledY = 1;
            }
            if (pulledX != 0 || pulledY != 0) {
                invalidate = 1;
            } else {
                invalidate = 0;
            }
        } else {
            invalidate = 0;
        }

        // With a nonzero leftover, each active edge matching the raw delta's sign (top for
        // negative X, bottom for positive X, left for negative Y, right for positive Y) is
        // released; released ends true if any touched edge is still active afterward.
        if (!PackedOffset.equal(leftover, 0L)) {
            boolean released;
            if (EdgeFlags.isActive(edges.top) && Float.intBitsToFloat(xBits) < 0.0F) {
                EdgeEffect effect = edges.top();
                float amount = Float.intBitsToFloat(xBits);
                if (effect instanceof StretchEdge) {
                    StretchEdge stretch = (StretchEdge) effect;
                    // A StretchEdge releases only once its accumulated distance exceeds its
                    // threshold in magnitude, e.g. threshold 10 with moves of -6 and then -6
                    // releases on the second move.
                    if (Math.abs(stretch.distance += amount) > stretch.threshold) {
                        stretch.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                released = EdgeFlags.isActive(edges.top);
            } else {
                released = false;
            }

            if (EdgeFlags.isActive(edges.bottom) && Float.intBitsToFloat(xBits) > 0.0F) {
                EdgeEffect effect = edges.bottom();
                float amount = Float.intBitsToFloat(xBits);
                if (effect instanceof StretchEdge) {
                    StretchEdge stretch = (StretchEdge) effect;
                    if (Math.abs(stretch.distance += amount) > stretch.threshold) {
                        stretch.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                if (!released && !EdgeFlags.isActive(edges.bottom)) {
                    released = false;
                } else {
                    released = true;
                }
            }

            if (EdgeFlags.isActive(edges.left) && Float.intBitsToFloat(yBits) < 0.0F) {
                EdgeEffect effect = edges.left();
                float amount = Float.intBitsToFloat(yBits);
                if (effect instanceof StretchEdge) {
                    StretchEdge stretch = (StretchEdge) effect;
                    if (Math.abs(stretch.distance += amount) > stretch.threshold) {
                        stretch.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                if (!released && !EdgeFlags.isActive(edges.left)) {
                    released = false;
                } else {
                    released = true;
                }
            }

            if (EdgeFlags.isActive(edges.right) && Float.intBitsToFloat(yBits) > 0.0F) {
                EdgeEffect effect = edges.right();
                float amount = Float.intBitsToFloat(yBits);
                if (effect instanceof StretchEdge) {
                    StretchEdge stretch = (StretchEdge) effect;
                    if (Math.abs(stretch.distance += amount) > stretch.threshold) {
                        stretch.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                if (!released && !EdgeFlags.isActive(edges.right)) {
                    released = false;
                } else {
                    released = true;
                }
            }

            // Either an edge still active after release or an edge pulled for source 1 requests a
            // finish.
            invalidate = !released && invalidate == 0 ? 0 : 1;
        }

        if (invalidate != 0) {
            edge.finish();
        }

        // Reports the edges' share plus what the owner scrolled, so the caller sees the total
        // consumed.
        return PackedOffset.plus(consumed, scrolledPacked);
    }
}
