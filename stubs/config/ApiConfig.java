// Stand-in for the measurement configuration type.
package config;

public class ApiConfig {
}
