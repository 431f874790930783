/*
 * Supplies a wheel's item count, the text at each position, and a maximum length.
 */
package unnamed;

public interface WheelAdapter {
    int getItemsCount();
    
    String getItem(int position);
    
    int getMaxLength();
}
