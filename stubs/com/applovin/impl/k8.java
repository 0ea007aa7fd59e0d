// Stand-in for an AppLovin SDK internal: a media extractor.
package com.applovin.impl;

public interface k8 {
}
