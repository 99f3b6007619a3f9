CREATE TABLE DBVersion (Ver TEXT);
INSERT INTO DBVersion VALUES ('0');
CREATE TABLE Data (NeedSynch TEXT, QuizId TEXT);
INSERT INTO Data VALUES ('0', '0');
CREATE TABLE Question (QuestId INTEGER, QuizId INTEGER, QuestNumber INTEGER, qtitle TEXT, PicS TEXT, imgHeight INTEGER, qansatitle TEXT, PicA TEXT,
 qansbtitle TEXT, PicB TEXT, qansctitle TEXT, PicC TEXT, trueans INTEGER, qsharha TEXT, PicH1 TEXT, qsharhb TEXT, PicH2 TEXT, qsharhc TEXT, PicH3 TEXT);
CREATE TABLE ConstantData (IDNumber TEXT, LastHamta1Q TEXT, LastHamta2Q TEXT, LastHamta3Q TEXT, LastReviewQ TEXT, ReviewID TEXT);
INSERT INTO ConstantData VALUES ('0', '0-1-1', '0-1-1', '0-1-1', '1-1', '0');
CREATE TABLE Quiz (id INTEGER, qtableid INTEGER);
CREATE TABLE Reviewqtableid (id INTEGER, qtableid INTEGER);
CREATE TABLE MR (QuizNumber INTEGER, QuestNumber INTEGER, Comment TEXT, Checker TEXT, Date TEXT);
