package unnamed;

public final class RangeAccumulator {
    public Accumulator delegate;
    public Timestamp minTime;

    public final void dispatch(Window window, Sample sample) {
        Timestamp sampleTime = sample.time();
        Timestamp currentTime = this.minTime;
        // minTime is the earlier time only while delegate runs. Afterwards it is the sample's own
        // time.
        this.minTime = sampleTime.compareTo(currentTime) < 0 ? sampleTime : currentTime;
        this.delegate.accept(window, sample);
        this.minTime = sampleTime;
    }
}
