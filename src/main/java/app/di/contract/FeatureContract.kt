package app.di.contract

/**
 * 기능별 의존성 묶음을 나타내는 마커 인터페이스
 */
interface FeatureContract
