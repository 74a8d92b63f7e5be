package t.a.a.a.a2.f.contract

/**
 * Marker interface with no members; HomeworkFeatureImpl is its implementation.
 */
interface HomeworkFeatureApi
