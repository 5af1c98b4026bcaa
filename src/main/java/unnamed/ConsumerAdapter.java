/*
 * Wraps an item callback as an item consumer, null-checking each item before handing it straight
 * to the callback.
 */
package unnamed;

public final class ConsumerAdapter extends ItemConsumer {
    public final ItemCallback consumer;

    public ConsumerAdapter(ItemCallback consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(ConsumedItem item) {
        item.getClass();

        consumer.invoke(item);
    }
}
