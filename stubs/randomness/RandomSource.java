// Stand-in for Kotlin's Random.Default: random ints from java.util.Random.
package randomness;

import java.util.Random;

public class RandomSource {
    public static final RandomSource defaultSource = new RandomSource();
    private final Random random = new Random();

    public int nextInt(int bound) {
        return random.nextInt(bound);
    }
}
