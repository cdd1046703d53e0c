package com.talvirio.sunnyred.mvp.entity;

import java.io.Serializable;

/**
 * One row of the old trip lists; AddTripActivity and EditTripActivity only declare a static list of
 * them, nothing reads or fills a row, so it has no members.
 */
public class TripInfoItem implements Serializable {
}
